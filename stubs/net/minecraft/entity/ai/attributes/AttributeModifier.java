// Stand-in for Minecraft's AttributeModifier; ADDITION alone.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	final UUID id;
	final double amount;

	/**
	 * Unlike Minecraft, name and operation are dropped.
	 */
	public AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
		this.id = id;
		this.amount = amount;
	}

	public enum Operation { ADDITION }
}
