/*
 * Mutable touch record that TouchProcessor pools and refills after construction, so its fields are
 * volatile. toString prints the action name, then the pointer id, x and y.
 */
package com.nortanor.multithread;

public class TouchEvent {

	public static final int TOUCH_DOWN = 0;
	public static final int TOUCH_UP = 1;
	public static final int TOUCH_DRAGGED = 2;
	final TouchProcessor processor;

	public TouchEvent(TouchProcessor processor){
		this.processor = processor;
	}
	
	public volatile int action; // the event type
	public volatile int pointerId; // the pointer id
	public volatile int x; // x-axis location
	public volatile int y; // y-axis location
	public String toString() {
		StringBuilder builder = new StringBuilder();		
		if(action == TOUCH_DOWN) {
			builder.append("touch down, ");
		}else if(action == TOUCH_DRAGGED) {
			builder.append("touch dragged, ");
		}else {
			// Any action other than down or dragged, including unknown values, prints as up.
			builder.append("touch up, ");
		}
			
		builder.append(pointerId);
		builder.append(",");
		builder.append(x);
		builder.append(",");
		builder.append(y);
		return builder.toString();
	}
	
}
