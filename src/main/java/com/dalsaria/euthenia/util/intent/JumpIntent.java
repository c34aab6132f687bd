/*
 * Describes, as plain data, an Android intent that a click on an ad should start: flags, intent
 * and start types, target package, an action part, extras and categories. The nested JumpAction
 * keeps the action, data URI and component as strings. JumpArg forms a tree, since an extra can
 * hold further JumpArgs. No Intent is built here; the values stay as they were set.
 */
package com.dalsaria.euthenia.util.intent;

import java.util.List;

/**
 * Where a click on an ad leads: an intent given as data, with its action, extras and categories.
 */
public class JumpIntent {

    private Integer flags;
    private Integer intentType;
    private String packageName;
    private Integer startType;
    private JumpAction action;
    private List<JumpArg> args;
    /**
     * The array is stored and returned as the same reference, so a change made through
     * getCategories changes this object too.
     */
    private String[] categories;

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public void setIntentType(Integer intentType) {
        this.intentType = intentType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStartType(Integer startType) {
        this.startType = startType;
    }

    public void setAction(JumpAction action) {
        this.action = action;
    }

    public List<JumpArg> getArgs() {
        return args;
    }

    public void setArgs(List<JumpArg> args) {
        this.args = args;
    }

    public String[] getCategories() {
        return categories;
    }

    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    /**
     * The intent's action, data uri and component, as text.
     */
    public static class JumpAction {

        private String actionString;
        private String actionUri;
        private String componentString;

        public void setActionString(String actionString) {
            this.actionString = actionString;
        }

        public void setActionUri(String actionUri) {
            this.actionUri = actionUri;
        }

        public void setComponentString(String componentString) {
            this.componentString = componentString;
        }
    }

    /**
     * One extra of the intent; a bundle extra holds its own list of args.
     */
    public static class JumpArg {

        private String key;
        private String value;
        private String valueType;
        /**
         * Each element may itself carry a bundleValue, so the args form a tree of any depth, and
         * code reading it has to walk it recursively.
         */
        private List<JumpArg> bundleValue;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValueType(String valueType) {
            this.valueType = valueType;
        }

        public List<JumpArg> getBundleValue() {
            return bundleValue;
        }

        public void setBundleValue(List<JumpArg> bundleValue) {
            this.bundleValue = bundleValue;
        }
    }
}
