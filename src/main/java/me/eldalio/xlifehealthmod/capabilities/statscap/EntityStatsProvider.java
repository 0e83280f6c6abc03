/*
 * Owns one DefaultEntityStats per attached entity and exposes it through the stats capability and
 * NBT. getCapability hands out the same LazyOptional for the matching capability and an empty one
 * otherwise. serializeNBT and deserializeNBT go through the Storage registered in
 * CapabilityEntityStats.
 */
package me.eldalio.xlifehealthmod.capabilities.statscap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class EntityStatsProvider implements ICapabilitySerializable<CompoundNBT>
{
	private final DefaultEntityStats stats = new DefaultEntityStats();
	final LazyOptional<IEntityStats> statsLazyOptional = LazyOptional.of(() -> stats);

	/**
	 * After this, anything holding statsLazyOptional sees it empty, and getCapability goes on
	 * returning that invalidated instance.
	 */
	public void invalidate()
	{
		statsLazyOptional.invalidate();
	}

	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
	{
		return CapabilityEntityStats.ENTITY_STATS_CAPABILITY.orEmpty(cap, statsLazyOptional);
	}

	@Override
	public CompoundNBT serializeNBT()
	{
		// Before injection the capability field is null, so saving yields an empty tag and loading
		// below keeps the defaults.
		if (CapabilityEntityStats.ENTITY_STATS_CAPABILITY == null)
		{
			return new CompoundNBT();
		}
		// The cast holds because the registered Storage always returns a CompoundNBT.
		return (CompoundNBT) CapabilityEntityStats.ENTITY_STATS_CAPABILITY.writeNBT(stats, null);
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt)
	{
		if (CapabilityEntityStats.ENTITY_STATS_CAPABILITY != null)
		{
			CapabilityEntityStats.ENTITY_STATS_CAPABILITY.readNBT(stats, null, nbt);
		}
	}
}
