// Stand-in for Minecraft's KeybindTextComponent: with no key bindings loaded it shows the name.
package net.minecraft.util.text;

public class KeybindTextComponent implements ITextComponent {
	private final String keybind;
	public KeybindTextComponent(String keybind) { this.keybind = keybind; }
	public String getString() { return keybind; }
}
