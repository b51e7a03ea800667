// Stand-in for Minecraft's ChatScreen: the chat field at the bottom.
package net.minecraft;

public class class_408 extends class_437 {
    protected class_342 field_2382;
    private final String originalChatText;

    public class_408(String originalChatText) {
        super(class_2561.method_43470("Chat screen"));
        this.originalChatText = originalChatText;
    }

    @Override
    protected void method_25426() {
        field_2382 = new class_342(field_22793, 4, field_22790 - 12, field_22789 - 4, 12, class_2561.method_43470("chat"));
        // The game also caps this field at 256 characters; no limit is set here.
        field_2382.method_1852(originalChatText);
    }

    /** Types text into the chat field. */
    public void type(String text) {
        field_2382.method_1852(field_2382.method_1882() + text);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(2, field_22790 - 14, field_22789 - 2, field_22790 - 2, 0x80000000);
        context.method_25303(field_22793, field_2382.method_1882(), 4, field_22790 - 12, 0xE0E0E0);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
