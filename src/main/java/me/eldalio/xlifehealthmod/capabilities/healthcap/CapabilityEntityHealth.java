/*
 * Registers the health capability with Forge's manager. DefaultEntityHealth is the factory for new
 * stores, and Storage is the codec that EntityHealthProvider calls to save and load one int under
 * a fixed key.
 */
package me.eldalio.xlifehealthmod.capabilities.healthcap;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityEntityHealth
{

    @CapabilityInject(IEntityHealth.class)
    public static Capability<IEntityHealth> ENTITY_HEALTH_CAPABILITY = null;

    public static void register()
    {
        CapabilityManager.INSTANCE.register(IEntityHealth.class, new CapabilityEntityHealth.Storage(), DefaultEntityHealth::new);
    }

    public static class Storage implements Capability.IStorage<IEntityHealth>
    {
        @Nullable
        @Override
        public INBT writeNBT(Capability<IEntityHealth> capability, IEntityHealth instance, Direction side)
        {
            CompoundNBT tag = new CompoundNBT();
            // The health in half-hearts is stored under "health"; readNBT must read the same key.
            tag.func_74768_a("health", instance.getHealth());

            return tag;
        }

        @Override
        public void readNBT(Capability<IEntityHealth> capability, IEntityHealth instance, Direction side, INBT nbt)
        {
            // A tag missing the key gives 0 here, not the 2 a new store starts with.
            instance.setHealth(((CompoundNBT) nbt).func_74762_e("health"));
        }
    }

}
