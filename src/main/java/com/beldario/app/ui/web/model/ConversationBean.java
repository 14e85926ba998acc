/*
 * Response shape for a conversation lookup: an errorCode beside an entity naming the target by id,
 * title, portrait URI and an int type. The outer class only has getters, while the entity also has
 * setters, so code can build or change an entity locally.
 */
package com.beldario.app.ui.web.model;

public class ConversationBean {

    private EntityBean entity;
    private int errorCode;

    public EntityBean getEntity() {
        return entity;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static class EntityBean {

        private String targetId;
        private String title;
        private String portraitUri;
        /**
         * An int code whose values are not defined here; it is 0 until something sets it.
         */
        private int type;

        public String getTargetId() {
            return targetId;
        }

        public String getTitle() {
            return title;
        }

        public String getPortraitUri() {
            return portraitUri;
        }

        public int getType() {
            return type;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPortraitUri(String portraitUri) {
            this.portraitUri = portraitUri;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
