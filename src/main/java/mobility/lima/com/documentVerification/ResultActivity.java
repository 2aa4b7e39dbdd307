/*
 * Shows the fields of a scanned licence in a scrolling TextView that is built in code, then checks
 * the holder's age and the licence's expiry. The licence arrives as a parcelable extra in the
 * launching Intent under one of two keys. The "DriverLicense" extra carries dates as MMddyyyy and
 * shows them through dateConvert as dd-MM-yyyy. The "DriverLicenseIndia" extra is read only when
 * the first key is absent; it carries dd-MM-yyyy dates and shows them unchanged. In both cases the
 * birth date is split into year, month and day for getAge, and toasts report an age under 21 and
 * whether the expiry date lies after the current time.
 */
package mobility.lima.com.documentVerification;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built here but attached only by setContentView at the end, after every line
        // of text has been appended.
        TextView docPrint = new TextView(this);
        docPrint.setVerticalScrollBarEnabled(true);
        docPrint.setText("");
        // ScrollingMovementMethod lets the plain TextView scroll when the appended text is taller
        // than the screen; setVerticalScrollBarEnabled alone only draws the bar.
        docPrint.setMovementMethod(new ScrollingMovementMethod());

        Intent intent = getIntent();
        if (intent != null) {
            DriverLicense driverLicense = intent
                    .getParcelableExtra("DriverLicense");
            DriverLicense driverLicenseIndia = intent
                    .getParcelableExtra("DriverLicenseIndia");
            // If both extras are present, only this one is displayed and checked.
            if (driverLicense != null) {
                docPrint.append("Document Type:\n" + driverLicense.documentType
                        + "\n\n");
                docPrint.append("First Name:\n" + driverLicense.firstName + "\n\n");
                docPrint.append("Middle Name:\n" + driverLicense.middleName + "\n\n");
                docPrint.append("Last Name:\n" + driverLicense.lastName + "\n\n");
                docPrint.append("Gender: \n" + driverLicense.gender + "\n\n");
                docPrint.append("Street:\n" + driverLicense.addressStreet + "\n\n");
                docPrint.append("City:\n" + driverLicense.addressCity + "\n\n");
                docPrint.append("State:\n" + driverLicense.addressState + "\n\n");
                docPrint.append("Zip:\n" + driverLicense.addressZip + "\n\n");
                docPrint.append("License Number:\n" + driverLicense.licenseNumber + "\n\n");
                // dateConvert returns "" when parsing fails, so a malformed date shows as an empty
                // value and does not stop the screen.
                docPrint.append("Issue Date:\n" + dateConvert(driverLicense.issueDate) + "\n\n");
                docPrint.append("Expiry Date:\n" + dateConvert(driverLicense.expiryDate) + "\n\n");
                docPrint.append("Birth Date:\n" + dateConvert(driverLicense.birthDate) + "\n\n");
                docPrint.append("Issue Country:\n" +
                        driverLicense.issuingCountry + "\n\n");

                Log.d("dates DOB", dateConvert(driverLicense.birthDate));
                Log.d("dates issue", dateConvert(driverLicense.issueDate));
                Log.d("dates Expiry", dateConvert(driverLicense.expiryDate));

                // These formatters split the parsed birth date back into numbers. Locale.ENGLISH
                // keeps the digits ASCII so that Integer.valueOf can read them.
                DateFormat df_month = new SimpleDateFormat("MM", Locale.ENGLISH);
                DateFormat df_year = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                DateFormat df_date = new SimpleDateFormat("dd", Locale.ENGLISH);
                // Example: "07152000" parses to 15 July 2000, giving year 2000, month 7 and date
                // 15.
                DateFormat df = new SimpleDateFormat("MMddyyyy", Locale.ENGLISH);
                Date d_DOB;
                try {
                    // A ParseException for either the birth date or the expiry date skips the rest
                    // of this try, including the age line and both toasts. The catch only prints
                    // the stack trace.
                    d_DOB = df.parse(driverLicense.birthDate);
                    Integer year = Integer.valueOf(df_year.format(d_DOB));
                    Integer month = Integer.valueOf(df_month.format(d_DOB));
                    Integer date = Integer.valueOf(df_date.format(d_DOB));
                    String age = getAge(year, month, date);
                    docPrint.append("AGE:\n" + age + "\n\n");
                    Log.d("dates age", age);
                    // getAge always returns a plain decimal string, so parseInt cannot fail here.
                    // The toast is a notice only and does not stop the display.
                    if (Integer.parseInt(age) < 21) {

                        Toast.makeText(getApplicationContext(), "This event is exclusive only for 21+", Toast.LENGTH_LONG).show();
                    }
                    Calendar currentDate = Calendar.getInstance();
                    Calendar expirydate = Calendar.getInstance();
                    Date d2 = df.parse(driverLicense.expiryDate);
                    currentDate.setTime(new Date());
                    expirydate.setTime(d2);

                    // The parsed expiry is midnight at the start of that day, so it must be
                    // strictly later than now. A licence that expires today already counts as not
                    // valid.
                    if (d2.compareTo(currentDate.getTime()) > 0) {
                        Log.d("jj", "valid card");
                        Toast.makeText(getApplicationContext(), "Valid id", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please provide a valid id", Toast.LENGTH_LONG).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else if (driverLicenseIndia != null) {
                // Unlike the first branch, this branch prints the date strings exactly as they
                // were received.
                docPrint.append("Document Type:\n" + driverLicenseIndia.documentType
                        + "\n\n");
                docPrint.append("First Name:\n" + driverLicenseIndia.firstName + "\n\n");
                docPrint.append("License Number:\n" + driverLicenseIndia.licenseNumber + "\n\n");
                docPrint.append("Expiry Date:\n" + (driverLicenseIndia.expiryDate) + "\n\n");
                docPrint.append("Birth Date:\n" + (driverLicenseIndia.birthDate) + "\n\n");
                docPrint.append("Issue Country:\n" + driverLicenseIndia.issuingCountry + "\n\n");
                DateFormat df_month = new SimpleDateFormat("MM", Locale.ENGLISH);
                DateFormat df_year = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                DateFormat df_date = new SimpleDateFormat("dd", Locale.ENGLISH);
                // Example: "15-07-2000" parses to 15 July 2000.
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                Date d_DOB;
                try {
                    d_DOB = df.parse(driverLicenseIndia.birthDate);
                    Integer year = Integer.parseInt(df_year.format(d_DOB));
                    Integer month = Integer.parseInt(df_month.format(d_DOB));
                    Integer date = Integer.parseInt(df_date.format(d_DOB));
                    String age = getAge(year, month, date);
                    docPrint.append("Age:\n" + age + "\n\n");
                    if (Integer.parseInt(age) < 21) {

                        Toast.makeText(getApplicationContext(), "This event is exclusive only for 21+", Toast.LENGTH_LONG).show();
                    }
                    Calendar currentDate = Calendar.getInstance();
                    Calendar expirydate = Calendar.getInstance();
                    Date d2 = df.parse(driverLicenseIndia.expiryDate);
                    currentDate.setTime(new Date());
                    expirydate.setTime(d2);

                    if (d2.compareTo(currentDate.getTime()) > 0) {
                        Log.d("jj", "valid card");
                        Toast.makeText(getApplicationContext(), "Valid id", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please provide a valid id", Toast.LENGTH_LONG).show();
                    }
                } catch (ParseException e) {
                    // Unlike the first branch, a parse failure here also shows the invalid-id
                    // toast.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please provide a valid id", Toast.LENGTH_LONG).show();
                }


            }
        }
        setContentView(docPrint);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Re-formats an MMddyyyy string as dd-MM-yyyy, for example "07152000" becomes "15-07-2000". It
     * returns "" when parsing fails.
     */
    public String dateConvert(String dateFromCard) {
        String date = "";
        DateFormat toDateFormat = null, fromDateFormat;
        fromDateFormat = new SimpleDateFormat("MMddyyyy", Locale.ENGLISH);
        toDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            Date newDate = fromDateFormat.parse(dateFromCard);
            date = toDateFormat.format(newDate);
            Log.d("jj", date.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses and formats with the same dd-MM-yyyy pattern, so it only normalises the input.
     * Lenient parsing turns "5-7-2000" into "05-07-2000". It returns "" when parsing fails.
     */
    public String dateConvertIndia(String dateFromCard) {
        String date = "";
        DateFormat toDateFormat = null, fromDateFormat;
        fromDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        toDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            Date newDate = fromDateFormat.parse(dateFromCard);
            date = toDateFormat.format(newDate);
            Log.d("jj", date.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Takes a 1-based month and returns the age in whole years as a decimal string, which callers
     * parse back with Integer.parseInt.
     */
    String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Calendar months are zero-based, the given month is 1-12
        dob.set(year, month - 1, day);

        // Starts from the difference in years, then subtracts one if this year's birthday has not
        // yet come. Example: born 15 July 2000 and checked on 10 July 2024, the difference is 24;
        // July equals July and 10 < 15, so the result is 23.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)))
            age--;

        // Boxing and toString just produce the decimal text of age, for example "23".
        Integer ageInt = Integer.valueOf(age);
        String ageS = ageInt.toString();

        return ageS;
    }
}
