package emp.HellFire.Cmobs;

import org.bukkit.Material;

/**
 * The numeric item ids (Minecraft's, before 1.13) that mob files store as keys under equip and
 * drops, and the Material of each. Each constant is named as its Material.
 */
public enum MaterialEnum
{
	AIR(0), PUMPKIN(86),
	IRON_SPADE(256), IRON_PICKAXE(257), IRON_AXE(258), FLINT_AND_STEEL(259), APPLE(260), BOW(261), ARROW(262),
	COAL(263), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267), WOOD_SWORD(268), WOOD_SPADE(269),
	WOOD_PICKAXE(270), WOOD_AXE(271), STONE_SWORD(272), STONE_SPADE(273), STONE_PICKAXE(274), STONE_AXE(275),
	DIAMOND_SWORD(276), DIAMOND_SPADE(277), DIAMOND_PICKAXE(278), DIAMOND_AXE(279), STICK(280), BOWL(281),
	MUSHROOM_SOUP(282), GOLD_SWORD(283), GOLD_SPADE(284), GOLD_PICKAXE(285), GOLD_AXE(286), STRING(287),
	FEATHER(288), SULPHUR(289), WOOD_HOE(290), STONE_HOE(291), IRON_HOE(292), DIAMOND_HOE(293), GOLD_HOE(294),
	SEEDS(295), WHEAT(296), BREAD(297),
	LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301),
	CHAINMAIL_HELMET(302), CHAINMAIL_CHESTPLATE(303), CHAINMAIL_LEGGINGS(304), CHAINMAIL_BOOTS(305),
	IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309),
	DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313),
	GOLD_HELMET(314), GOLD_CHESTPLATE(315), GOLD_LEGGINGS(316), GOLD_BOOTS(317),
	BONE(352), ROTTEN_FLESH(367), ENDER_PEARL(368), BLAZE_ROD(369), GHAST_TEAR(370), GOLD_NUGGET(371),
	SPIDER_EYE(375), EMERALD(388), SKULL_ITEM(397);
	
	private final int id;
	
	private MaterialEnum(int id){
		this.id = id;
	}
	
	/**
	 * Returns null for an id that is not in the table.
	 */
	public static MaterialEnum fromId(int id){
		
		for(MaterialEnum m : values()){
			if(m.id == id)
				return m;
		}
		
		return null;
	}
	
	public static MaterialEnum fromMaterial(Material material){
		return valueOf(material.name());
	}
	
	public int getId(){
		return id;
	}
	
	public Material getMaterial(){
		return Material.valueOf(name());
	}
	
}
