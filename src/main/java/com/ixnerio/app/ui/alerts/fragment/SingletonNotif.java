/*
 * Keeps a single shared object that carries an Alerts value, a reference string and two address
 * lines between callers in this package. Each field stays null until its setter runs. The
 * accessors store and return references with no copying or validation.
 */
package com.ixnerio.app.ui.alerts.fragment;

import com.ixnerio.app.data.model.Alerts;

class SingletonNotif {
    private static SingletonNotif instance;
    private Alerts myAlerts;
    private String myRef;
    private String address;
    private String addressLineTwo;

    private SingletonNotif() { }

    /**
     * This re-checks inside the lock, so two threads that both saw null in getInstance still end
     * up with one object.
     */
    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new SingletonNotif();
        }

    }

    /**
     * The lock is taken only while no instance exists yet. Once one is created, every later call
     * returns the same object without entering createInstance.
     */
    public static SingletonNotif getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public Alerts getMyAlerts() {
        return myAlerts;
    }

    public String getMyRef() {
        return myRef;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public void setMyAlerts(Alerts myAlerts) {
        this.myAlerts = myAlerts;
    }

    public void setMyRef(String myRef) {
        this.myRef = myRef;
    }
}
