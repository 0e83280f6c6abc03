// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * Named damage sources that hold only a type name; unlike Minecraft, none sets flags such as fire
 * or armor bypass.
 */
public class DamageSource {
	public static final DamageSource field_82728_o = new DamageSource("anvil"),
			field_76372_a = new DamageSource("inFire"), field_76370_b = new DamageSource("onFire"),
			field_180137_b = new DamageSource("lightningBolt"), field_76371_c = new DamageSource("lava"),
			field_190095_e = new DamageSource("hotFloor"), field_76368_d = new DamageSource("inWall"),
			field_191291_g = new DamageSource("cramming"), field_76369_e = new DamageSource("drown"),
			field_76366_f = new DamageSource("starve"), field_76367_g = new DamageSource("cactus"),
			field_76379_h = new DamageSource("fall"), field_188406_j = new DamageSource("flyIntoWall"),
			field_76380_i = new DamageSource("outOfWorld"), field_76377_j = new DamageSource("generic"),
			field_76376_m = new DamageSource("magic"), field_82727_n = new DamageSource("wither"),
			field_82729_p = new DamageSource("fallingBlock"), field_188407_q = new DamageSource("dragonBreath"),
			field_191552_t = new DamageSource("fireworks"), field_205132_u = new DamageSource("dryout"),
			field_220302_v = new DamageSource("sweetBerryBush");
	private final String type;
	public DamageSource(String type) { this.type = type; }
	public Entity func_76346_g() { return null; }
}
