package me.eldalio.xlifehealthmod.modifiers;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;

public class XLifeModifiers {

	/**
	 * The mod's own max health modifier; the game refuses a UUID that is already applied, so it is
	 * removed before it is applied again.
	 */
	private static final UUID MAX_HEALTH_MODIFIER_ID = UUID.fromString("768c0115-2455-4ffd-9573-6eeb072f6855");

	public static void applyMaxHealthModifier(PlayerEntity player, double amount) {
		final IAttributeInstance maxHealth = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
		maxHealth.func_188479_b(MAX_HEALTH_MODIFIER_ID);
		maxHealth.func_111121_a(new AttributeModifier(MAX_HEALTH_MODIFIER_ID, "xlifehealthmod max health", amount, AttributeModifier.Operation.ADDITION));
	}

}
