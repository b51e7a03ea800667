// Stand-in for Cloth Config AutoConfig's ConfigData marker interface.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
