// Stand-in for the q.rorbin.verticaltablayout library's tab types, written for this project.
package q.rorbin.verticaltablayout.widget;

/** The looks a {@code TabAdapter} gives one tab of a {@code VerticalTabLayout}. */
public interface ITabView {

    /** A tab's text, its size in sp, and its colours when selected and when not. */
    final class TabTitle {
        private final String content;
        private final int textSize;
        private final int colorSelected;
        private final int colorNormal;

        private TabTitle(Builder builder) {
            content = builder.content;
            textSize = builder.textSize;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
        }

        public String getContent() {
            return content;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 16;
            private int colorSelected = 0xFF000000;
            private int colorNormal = 0xFF000000;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextSize(int sp) {
                this.textSize = sp;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /** A tab's badge; the app gives none. */
    final class TabBadge {
        private TabBadge() {
        }
    }

    /** A tab's icon; the app gives none. */
    final class TabIcon {
        private TabIcon() {
        }
    }
}
