package com.hdgq.locationlib.entity;

/**
 * Stand-in for the freight-platform location SDK's ShippingNoteInfo (device-only, not served
 * here): a shipping note (waybill number, serial) and its start and end county codes.
 */
public class ShippingNoteInfo {
    private String shippingNoteNumber;
    private String serialNumber;
    private String startCountrySubdivisionCode;
    private String endCountrySubdivisionCode;

    public void setShippingNoteNumber(String shippingNoteNumber) {
        this.shippingNoteNumber = shippingNoteNumber;
    }

    public String getShippingNoteNumber() {
        return shippingNoteNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartCountrySubdivisionCode(String code) {
        startCountrySubdivisionCode = code;
    }

    public String getStartCountrySubdivisionCode() {
        return startCountrySubdivisionCode;
    }

    public void setEndCountrySubdivisionCode(String code) {
        endCountrySubdivisionCode = code;
    }

    public String getEndCountrySubdivisionCode() {
        return endCountrySubdivisionCode;
    }
}
