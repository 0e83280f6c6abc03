/*
 * Static helpers that wrap a string in a text component and hand it on: a keybind component goes
 * to a player, and a translation component goes to a command source.
 */
package me.eldalio.xlifehealthmod.utils;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.KeybindTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class SendMessage {

    public static void sendMessage(PlayerEntity player, String message) {
        player.func_145747_a(new KeybindTextComponent(message));
    }

    public static void sendFeedback(CommandSource source, String message) {
        source.func_197030_a(new TranslationTextComponent(message), true);
    }

}
