/*
 * Abstract base type with no members or behaviour of its own.
 */
package net.dravator.miniprogram;

public abstract class MiniProgramBase {
}
