/*
 * Keeps eleven upper-case mob type names in a static list built once from the array, plus a
 * matching human-readable comma-separated string.
 */
package emp.HellFire.Cmobs;

import java.util.ArrayList;
import java.util.Arrays;

public class AllowedMobs {
  private static String[] arr_mobs= {
		  
	"ZOMBIE",
	"SKELETON",
	"PIGMAN",
	"CREEPER",
	"WOLF",
	"SPIDER",
	"CAVESPIDER",
	"BLAZE",
	"SILVERFISH",
	"ENDERMAN",
	"WITHERSKELETON"
	  
  };
  public final static ArrayList<String> MOBS = new ArrayList<String>(Arrays.asList(arr_mobs));
 
  public final static String MOBS_AS_STRING="Zombie, Skeleton, Pigman, Creeper, Wolf, Spider, Cavespider, Blaze, Silverfish, Enderman, Witherskeleton";
}
