// Stand-in for Minecraft's EntityAttributes: max health.
package net.minecraft;

public enum class_5134 { field_23716 }
