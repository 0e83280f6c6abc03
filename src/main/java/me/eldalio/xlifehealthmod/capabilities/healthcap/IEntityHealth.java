/*
 * Contract for one int health value per entity, copyable onto a respawned entity.
 */
package me.eldalio.xlifehealthmod.capabilities.healthcap;

public interface IEntityHealth
{

    void setHealth(int health);
    int getHealth();

    void copyForRespawn(DefaultEntityHealth oldHealth);

}
