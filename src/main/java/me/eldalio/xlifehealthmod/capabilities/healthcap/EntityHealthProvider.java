/*
 * Holds one entity's health store and exposes it to Forge: getCapability returns the same
 * LazyOptional for the health capability and an empty one for any other, and the NBT methods go
 * through the registered Storage. invalidate, added as the attach listener, makes that
 * LazyOptional stop yielding the store.
 */
package me.eldalio.xlifehealthmod.capabilities.healthcap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class EntityHealthProvider implements ICapabilitySerializable<CompoundNBT>
{
	private final DefaultEntityHealth health = new DefaultEntityHealth();
	final LazyOptional<IEntityHealth> healthOptional = LazyOptional.of(() -> health);

	public void invalidate()
	{
		healthOptional.invalidate();
	}

	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
	{
		return CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY.orEmpty(cap, healthOptional);
	}

	@Override
	public CompoundNBT serializeNBT()
	{
		// Before register fills the field, an empty tag is saved rather than calling a null
		// capability.
		if (CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY == null)
		{
			return new CompoundNBT();
		}
		return (CompoundNBT) CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY.writeNBT(health, null);
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt)
	{
		if (CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY != null)
		{
			CapabilityEntityHealth.ENTITY_HEALTH_CAPABILITY.readNBT(health, null, nbt);
		}
	}
}
