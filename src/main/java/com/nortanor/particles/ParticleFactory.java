/*
 * Supplies the particle pool with fresh Particle objects through create.
 */
package com.nortanor.particles;

final class ParticleFactory implements com.nortanor.multithread.ObjectFactory
{
	public Particle createParticle()
	{
		return new Particle();
	}

	@Override
	public Object create()
	{
		return createParticle();
	}
}
