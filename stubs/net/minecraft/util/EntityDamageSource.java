// Stand-in for Minecraft's EntityDamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * A damage source that hands back the entity it was built with as its true source.
 */
public class EntityDamageSource extends DamageSource {
	private final Entity source;
	public EntityDamageSource(String type, Entity source) { super(type); this.source = source; }
	public Entity func_76346_g() { return source; }
}
