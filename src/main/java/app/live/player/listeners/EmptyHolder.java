/*
 * Empty class with no fields or methods, so it holds no state.
 */
package app.live.player.listeners;

public class EmptyHolder {}
