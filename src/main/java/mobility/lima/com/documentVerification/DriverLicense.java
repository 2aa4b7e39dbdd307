/*
 * Carries the fourteen licence fields as strings between activities through a Parcel.
 * writeToParcel writes them in one fixed order, and the Parcel constructor, which CREATOR calls
 * when the extra is read, reads them back in that same order.
 */
package mobility.lima.com.documentVerification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scanned driving licence as DocumentBarcodeScan fills it from the licence barcode and hands it to
 * ResultActivity (intent extras "DriverLicense" / "DriverLicenseIndia"). Dates stay as the barcode
 * gives them (MMddyyyy).
 */
public class DriverLicense implements Parcelable {
    public String documentType, firstName, middleName, lastName, gender, addressStreet, addressCity,
            addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry;

    public DriverLicense() {}

    /**
     * Reads must stay in the order of the array in writeToParcel; adding, dropping or moving a
     * field in only one place shifts every later value into the wrong field.
     */
    protected DriverLicense(Parcel in) {
        documentType = in.readString(); firstName = in.readString(); middleName = in.readString();
        lastName = in.readString(); gender = in.readString(); addressStreet = in.readString();
        addressCity = in.readString(); addressState = in.readString(); addressZip = in.readString();
        licenseNumber = in.readString(); issueDate = in.readString(); expiryDate = in.readString();
        birthDate = in.readString(); issuingCountry = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null field is written as null and read back as null.
        for (String s : new String[] {documentType, firstName, middleName, lastName, gender, addressStreet,
                addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry})
            out.writeString(s);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<DriverLicense> CREATOR = new Creator<DriverLicense>() {
        @Override public DriverLicense createFromParcel(Parcel in) { return new DriverLicense(in); }
        @Override public DriverLicense[] newArray(int size) { return new DriverLicense[size]; }
    };
}
