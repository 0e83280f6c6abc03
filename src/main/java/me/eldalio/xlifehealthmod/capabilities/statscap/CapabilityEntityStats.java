package me.eldalio.xlifehealthmod.capabilities.statscap;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityEntityStats
{

    /**
     * Forge fills this in once register() has run; it stays null before that.
     */
    @CapabilityInject(IEntityStats.class)
    public static Capability<IEntityStats> ENTITY_STATS_CAPABILITY = null;

    public static void register()
    {
        CapabilityManager.INSTANCE.register(IEntityStats.class, new CapabilityEntityStats.Storage(), DefaultEntityStats::new);
    }

    /**
     * Converts stats to and from one compound tag; nbt must be a CompoundNBT or the casts in
     * readNBT throw.
     */
    public static class Storage implements Capability.IStorage<IEntityStats>
    {
        @Nullable
        @Override
        public INBT writeNBT(Capability<IEntityStats> capability, IEntityStats instance, Direction side)
        {
            // Saves the times and causes of death to nbt tags and returns them
            CompoundNBT tag = new CompoundNBT();
            // The keys "time" and "cause" must stay in step with those read in readNBT.
            tag.func_74783_a("time", instance.getTime());

			// Strips [ and ] from the cause array and stores it as a ", " separated string
            tag.func_74778_a("cause", Arrays.toString(instance.getCause())
					.replace("]", "")
					.replace("[", ""));

            return tag;
        }

        @Override
        public void readNBT(Capability<IEntityStats> capability, IEntityStats instance, Direction side, INBT nbt)
        {
            // Reads the times and causes of death from the nbt and gives them to the stats handler
            instance.setTime(((CompoundNBT) nbt).func_74759_k("time"));

            String cause = ((CompoundNBT) nbt).func_74779_i("cause");
            // Reverses the join in writeNBT: "Fire, Lava" becomes {"Fire", "Lava"}, and a string
            // with no ", " comes back as a one-element array.
            instance.setCause(cause.split(", "));
        }
    }

}
