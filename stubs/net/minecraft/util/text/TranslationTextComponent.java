// Stand-in for Minecraft's TranslationTextComponent: with no translations loaded it shows the key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;
	public TranslationTextComponent(String key, Object... args) { this.key = key; }
	public String getString() { return key; }
}
