/*
 * Holds one finger-drawn line in progress: its pointer id, the cell and side it starts from, the
 * opposite side, the cell hovered there, and the finger position.
 */
package com.nortanor.kidsphonics.lite.view;

class ConnectionLine {

	final ConnectView view;
	int side = -1;
	int cell = -1;
	int otherSide = -1;
	int otherCell = -1;
	float endX = -1;
	float endY = -1;
	
	int id;

	public ConnectionLine(ConnectView view, int side, int index, int id, float x, float y) {
		super();
		this.view = view;
		this.id = id;
		this.side = side;
		this.cell = index;
		if (this.side == 0) {
			otherSide = 1;
		}
		else {
			otherSide = 0;
		}
		this.endX = x;
		this.endY = y;
	}
}
