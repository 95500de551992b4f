package net.minecraft.network.chat;

/** Stand-in for a chat text component: plain text only. */
public record Component(String text) {
    public static Component literal(String text) { return new Component(text); }

    public String getString() { return text; }
}
