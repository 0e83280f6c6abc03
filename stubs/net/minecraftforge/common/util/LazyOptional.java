// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.*;

/**
 * Calls its supplier on each ifPresent, unlike Forge, which caches the first value.
 */
public class LazyOptional<T> {
	private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);
	private Supplier<T> supplier;

	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }

	public void ifPresent(Consumer<? super T> consumer) {
		if (supplier != null) {
			consumer.accept(supplier.get());
		}
	}

	public void invalidate() { supplier = null; }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
