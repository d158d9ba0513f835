// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

/**
 * Has no settings constructor, unlike Minecraft's Item.
 */
public class class_1792 {
    public static class class_1793 {
        class_5321<class_1792> key;
        boolean blockPrefixedTranslationKey;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_63685() {
            blockPrefixedTranslationKey = true;
            return this;
        }
    }
}
