/*
 * Empty final class with no members or behaviour.
 */
package ch.srg.srgplayer;

public final class PlayMobileApplication_ComponentTreeDeps {
}
