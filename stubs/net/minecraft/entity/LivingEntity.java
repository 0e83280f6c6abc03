// Stand-in for Minecraft's LivingEntity.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
	private final IAttributeInstance maxHealth = new IAttributeInstance(20);
	private float health = 20;

	public LivingEntity(MinecraftServer server, String type) { super(server, type); }

	/**
	 * Any attribute gives the max health instance here; Minecraft keeps one per attribute.
	 */
	public IAttributeInstance func_110148_a(String attribute) { return maxHealth; }
	public float func_110138_aP() { return (float) maxHealth.func_111126_e(); }
	public float func_110143_aJ() { return health; }

	public void die(DamageSource source) {
		health = 0;
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}
}
