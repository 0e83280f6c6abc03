package me.eldalio.xlifehealthmod.capabilities.healthcap;

public class DefaultEntityHealth implements IEntityHealth
{

	/**
	 * In half-hearts: a new player starts with one heart.
	 */
	private int health = 2;

	@Override
	public void setHealth(int health)
	{
		this.health = health;
	}

	@Override
	public int getHealth()
	{
		return health;
	}

	@Override
	public void copyForRespawn(DefaultEntityHealth oldHealth)
	{
		setHealth(oldHealth.getHealth());
	}

}
