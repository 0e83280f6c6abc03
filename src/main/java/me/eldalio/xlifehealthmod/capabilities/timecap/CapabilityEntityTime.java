/*
 * Declares the time capability handle and registers it with a DefaultEntityTime factory. It also
 * defines how the single int is saved to and loaded from NBT.
 */
package me.eldalio.xlifehealthmod.capabilities.timecap;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityEntityTime
{

    /**
     * Stays null until Forge injects it after register(), which is why the providers check for
     * null.
     */
    @CapabilityInject(IEntityTime.class)
    public static Capability<IEntityTime> ENTITY_TIME_CAPABILITY = null;

    public static void register()
    {
        CapabilityManager.INSTANCE.register(IEntityTime.class, new CapabilityEntityTime.Storage(), DefaultEntityTime::new);
    }

    public static class Storage implements Capability.IStorage<IEntityTime>
    {
        @Nullable
        @Override
        public INBT writeNBT(Capability<IEntityTime> capability, IEntityTime instance, Direction side)
        {
            // Saves the time to nbt tags and returns it
            CompoundNBT tag = new CompoundNBT();
            // Stored under key "time", the same key readNBT uses, so a value of 42 reads back as
            // 42.
            tag.func_74768_a("time", instance.getTime());

            return tag;
        }

        /**
         * Expects the compound written above; any other INBT makes the cast throw
         * ClassCastException.
         */
        @Override
        public void readNBT(Capability<IEntityTime> capability, IEntityTime instance, Direction side, INBT nbt)
        {
            // Reads the int from the nbt and gives it to the time handler
            instance.setTime(((CompoundNBT) nbt).func_74762_e("time"));
        }
    }

}
