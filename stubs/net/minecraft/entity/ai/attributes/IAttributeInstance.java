// Stand-in for Minecraft's IAttributeInstance (a class here).
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class IAttributeInstance {
	private final double base;
	private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

	public IAttributeInstance(double base) { this.base = base; }

	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id, modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
	}

	public void func_188479_b(UUID id) { modifiers.remove(id); }
	/**
	 * Unclamped here; Minecraft clamps the total to the attribute's range.
	 */
	public double func_111126_e() { return base + modifiers.values().stream().mapToDouble(m -> m.amount).sum(); }
}
