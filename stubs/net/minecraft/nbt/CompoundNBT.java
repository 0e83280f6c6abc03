// Stand-in for Minecraft's CompoundNBT.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new HashMap<>();

	public void func_74768_a(String key, int value) { values.put(key, value); }
	/**
	 * A key of another type throws here; Minecraft gives 0.
	 */
	public int func_74762_e(String key) { return (Integer) values.getOrDefault(key, 0); }
	public void func_74783_a(String key, int[] value) { values.put(key, value); }
	public int[] func_74759_k(String key) { return (int[]) values.getOrDefault(key, new int[0]); }
	public void func_74778_a(String key, String value) { values.put(key, value); }
	public String func_74779_i(String key) { return (String) values.getOrDefault(key, ""); }
}
