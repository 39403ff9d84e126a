/*
 * Creates TouchEvents bound to one TouchProcessor, so ObjectPool can fill its free list.
 */
package com.nortanor.multithread;

class TouchEventFactory implements ObjectFactory {
	final TouchProcessor eventHandler;

	TouchEventFactory(TouchProcessor eventHandler) {
		this.eventHandler = eventHandler;
	}

	public TouchEvent createEvent() {
		return new TouchEvent(eventHandler);
	}

	@Override
	public Object create() {
		return createEvent();
	}

}
