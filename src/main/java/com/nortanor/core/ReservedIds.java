/*
 * Final class with no members; it holds no ids or values.
 */
package com.nortanor.core;

public final class ReservedIds {
}
