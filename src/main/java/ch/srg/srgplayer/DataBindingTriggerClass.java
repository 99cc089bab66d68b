/*
 * Empty class whose only constructor calls Object's.
 */
package ch.srg.srgplayer;

public class DataBindingTriggerClass {
  public DataBindingTriggerClass() {
    super();
  }
}
