/*
 * Contract for a per-player minute counter, copyable onto a respawned player.
 */
package me.eldalio.xlifehealthmod.capabilities.timecap;

public interface IEntityTime
{

    void setTime(int time);
    int getTime();

    void copyForRespawn(DefaultEntityTime oldTime);

}
