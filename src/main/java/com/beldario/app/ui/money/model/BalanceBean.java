/*
 * Read-only holder with getters only: errorCode and an entity holding a total amount and a list of
 * accounts.
 */
package com.beldario.app.ui.money.model;

import java.util.List;

public class BalanceBean {

    private EntityBean entity;
    private int errorCode;

    public EntityBean getEntity() {
        return entity;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static class EntityBean {

        /**
         * Held as a double, so an amount with a fraction keeps it.
         */
        private double amountDm;
        private List<AccountsBean> accounts;

        public double getAmountDm() {
            return amountDm;
        }

        /**
         * Nothing here sets a default list, so this is null until it is filled.
         */
        public List<AccountsBean> getAccounts() {
            return accounts;
        }

        public static class AccountsBean {

            private String id;
            private String account;
            private String name;

            public String getId() {
                return id;
            }

            public String getAccount() {
                return account;
            }

            public String getName() {
                return name;
            }
        }
    }
}
