package com.selrevan.figer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One first-level category. Its children are the second-level categories, and theirs the
 * third-level ones.
 */
public class ClassTypeEntity {

    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * A second-level category: one tab on the category screen.
     */
    public static class ChildrenBean {

        private String className;
        private List<ChildrenEntity> children;

        public String getClassName() {
            return className;
        }

        public List<ChildrenEntity> getChildren() {
            return children;
        }

        /**
         * A third-level category. number is the count of its products. Serializable, because a
         * tab's list of these goes into its page's arguments.
         */
        public static class ChildrenEntity implements Serializable {

            private String className;
            private String classCode;
            private String classPic;
            private int number;

            public String getClassName() {
                return className;
            }

            public String getClassCode() {
                return classCode;
            }

            public String getClassPic() {
                return classPic;
            }

            public int getNumber() {
                return number;
            }
        }
    }
}
