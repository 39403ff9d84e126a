/*
 * Reuses objects. obtain pops the most recently released spare, or asks the factory for a new one
 * when the list is empty. release keeps at most maxSize spares and drops the rest.
 */
package com.nortanor.multithread;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool {
	private final List freeObjects;

	private final ObjectFactory factory;

	private final int maxSize;

	@SuppressWarnings("unchecked")
	public ObjectPool(ObjectFactory factory, int maxSize) {
		this.factory = factory;
		this.maxSize = maxSize;
		this.freeObjects = new ArrayList(maxSize);
	}

	public Object obtain() {
		return freeObjects.size() == 0 ? factory.create() : freeObjects
				.remove(freeObjects.size() - 1);
	}

	@SuppressWarnings("unchecked")
	public void release(Object object) {
		if (freeObjects.size() < maxSize)
			freeObjects.add(object);
	}
}
