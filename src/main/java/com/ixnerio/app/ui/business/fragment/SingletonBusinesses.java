/*
 * Holds one process-wide object with a business's two address lines, sponsorship list, alerts,
 * hashtag list and a reference string, so code in this package can share them without passing them
 * along. The object is created lazily on the first getInstance call, or it can be swapped out
 * through setInstance. Every field starts as null and stays null until its setter is called.
 */
package com.ixnerio.app.ui.business.fragment;

import com.ixnerio.app.data.model.Alerts;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Sponsorship;

import java.util.ArrayList;
import java.util.List;

class SingletonBusinesses {

    /**
     * This shared object is null until the first getInstance or setInstance call.
     */
    private static SingletonBusinesses instance;

    private String  address, addressLineTwo;
    private List<Sponsorship> sponsorshipArray;
    private Alerts myAlerts;
    private ArrayList<HashTag> mytags;
    private String myRef;

    private SingletonBusinesses() {

    }
    /**
     * The method is synchronized and checks for null again, so two threads that both saw null in
     * getInstance end up creating only one object between them.
     */
    private static synchronized void createInstance()
    {
        if (instance == null)
        {
            instance = new SingletonBusinesses();
        }
    }
    public static SingletonBusinesses getInstance()
    {
        // The unlocked check skips synchronization whenever an instance already exists.
        if(instance==null)
        {
            createInstance();
        }
        return instance;
    }


    /**
     * Replaces the shared object outright. Passing null makes the next getInstance call build a
     * fresh holder with every field null.
     */
    public static void setInstance(SingletonBusinesses instance) {
        SingletonBusinesses.instance = instance;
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

    /**
     * Returns the stored list itself, so a change made by one caller is seen by every other user
     * of the singleton.
     */
    public ArrayList<HashTag> getMytags() {
        return mytags;
    }

    public List<Sponsorship> getSponsorshipArray() {
        return sponsorshipArray;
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

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setMytags(ArrayList<HashTag> mytags) {
        this.mytags = mytags;
    }

    public void setSponsorshipArray(List<Sponsorship> sponsorshipArray) {
        this.sponsorshipArray = sponsorshipArray;
    }
}
