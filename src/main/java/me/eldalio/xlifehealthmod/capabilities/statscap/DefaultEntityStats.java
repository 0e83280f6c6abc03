/*
 * Keeps two parallel ten-slot arrays indexed by life: minutes lived and cause of death. The
 * setters and copyForRespawn store the arrays they are given, so old and new entities share them.
 */
package me.eldalio.xlifehealthmod.capabilities.statscap;

public class DefaultEntityStats implements IEntityStats
{
	/**
	 * One slot per life: the minutes it lasted and what ended it.
	 */
	private int[] time = new int[10];
	private String[] cause = new String[10];

	@Override
	public void setTime(int[] time)
	{
		this.time = time;
	}

	@Override
	public int[] getTime()
	{
		return time;
	}

	@Override
	public void setCause(String[] cause)
	{
		this.cause = cause;
	}

	@Override
	public String[] getCause()
	{
		return cause;
	}

	@Override
	public void copyForRespawn(DefaultEntityStats oldStats)
	{
		setTime(oldStats.getTime());
		setCause(oldStats.getCause());
	}
}
