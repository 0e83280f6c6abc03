/*
 * Owns one DefaultEntityTime per attached entity and exposes it through the time capability and
 * NBT. getCapability hands out the same LazyOptional for the matching capability and an empty one
 * otherwise. Saving and loading pass through the Storage registered in CapabilityEntityTime.
 */
package me.eldalio.xlifehealthmod.capabilities.timecap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class EntityTimeProvider implements ICapabilitySerializable<CompoundNBT>
{
	private final DefaultEntityTime time = new DefaultEntityTime();
	final LazyOptional<IEntityTime> timeOptional = LazyOptional.of(() -> time);

	public void invalidate()
	{
		// After this, anything holding timeOptional sees it empty, and getCapability goes on
		// returning that invalidated instance.
		timeOptional.invalidate();
	}

	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
	{
		return CapabilityEntityTime.ENTITY_TIME_CAPABILITY.orEmpty(cap, timeOptional);
	}

	@Override
	public CompoundNBT serializeNBT()
	{
		// Before injection the field is null, so saving yields an empty tag and loading below
		// leaves the default value.
		if (CapabilityEntityTime.ENTITY_TIME_CAPABILITY == null)
		{
			return new CompoundNBT();
		}
		// The cast holds because the registered Storage always returns a CompoundNBT.
		return (CompoundNBT) CapabilityEntityTime.ENTITY_TIME_CAPABILITY.writeNBT(time, null);
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt)
	{
		if (CapabilityEntityTime.ENTITY_TIME_CAPABILITY != null)
		{
			CapabilityEntityTime.ENTITY_TIME_CAPABILITY.readNBT(time, null, nbt);
		}
	}
}
