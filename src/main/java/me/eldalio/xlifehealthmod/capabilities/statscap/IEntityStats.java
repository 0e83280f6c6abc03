/*
 * Contract for per-player death records as parallel time and cause arrays.
 */
package me.eldalio.xlifehealthmod.capabilities.statscap;

public interface IEntityStats
{
	void setTime(int[] time);
	int[] getTime();

	void setCause(String[] cause);
	String[] getCause();

	void copyForRespawn(DefaultEntityStats oldStats);
}
