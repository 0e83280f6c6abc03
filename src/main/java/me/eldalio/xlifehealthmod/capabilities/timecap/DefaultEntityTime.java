/*
 * Holds the current life's minutes as one int, which copyForRespawn carries from the old entity to
 * the new.
 */
package me.eldalio.xlifehealthmod.capabilities.timecap;

public class DefaultEntityTime implements IEntityTime
{

	/**
	 * The minutes of the current life.
	 */
	private int time = 0;

	@Override
	public void setTime(int time)
	{
		this.time = time;
	}

	@Override
	public int getTime()
	{
		return time;
	}

	@Override
	public void copyForRespawn(DefaultEntityTime oldTime)
	{
		setTime(oldTime.getTime());
	}

}
