/*
 * Makes new objects for ObjectPool whenever it has no free one.
 */
package com.nortanor.multithread;

public interface ObjectFactory {
	public Object create();
}
