/*
 * Holds the state of one document being viewed or added for a load, and carries it between Android
 * components as a Parcelable. One constructor starts a new file from a local path, with no
 * document id and type None. The other wraps an existing DocumentSummary, taking its id, type and
 * extension but no path. Setters then fill in invoice, lumper, odometer and stop details.
 * writeToParcel and the Parcel constructor copy every field in one fixed order.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.document.DocumentSummary;
import com.brabevo.navispherecarrier.domain.document.DocumentType;

public class DocumentDetailViewModel implements Parcelable {

    private int mLoadNumber;
    private Integer mDocumentId;
    private String mFilePath;
    private String mFileExtension;
    private boolean mNewFile;
    private DocumentType mDocumentType;
    private String mCarrierCode;
    private String mInvoiceNumber;
    private Double mLumperTotal;
    private Double mOdometerMileageNumber;
    private Double mTotalAmountInvoiced;
    private Integer stopSeqNumber;

    public int getBookSequenceNumber() {
        return bookSequenceNumber;
    }

    private int bookSequenceNumber;


    /**
     * New-file case: the document id, extension and optional amounts stay null until they are set.
     */
    public DocumentDetailViewModel(int loadNumber, int bookSequenceNumber, String filePath) {
        this.mLoadNumber = loadNumber;
        this.mNewFile = true;
        this.mFilePath = filePath;
        this.mDocumentType = DocumentType.None;
        this.bookSequenceNumber = bookSequenceNumber;
    }

    /**
     * Existing-document case: the summary must be non-null. No file path is set, so getFileName
     * returns null until setFilePath is called.
     */
    public DocumentDetailViewModel(int loadNumber, int bookSequenceNumber, DocumentSummary summary) {
        this.mLoadNumber = loadNumber;
        this.mDocumentId = summary.getDocumentId();
        this.mDocumentType = summary.getType();
        this.mNewFile = false;
        this.mFileExtension = summary.getFileExtension();
        this.bookSequenceNumber = bookSequenceNumber;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side but not the other makes every later read pick up the wrong
     * data.
     */
    protected DocumentDetailViewModel(Parcel in) {
        mLoadNumber = in.readInt();
        mDocumentId = (Integer) in.readValue(Integer.class.getClassLoader());
        mFilePath = in.readString();
        mNewFile = in.readByte() != 0;
        int tmpMDocumentType = in.readInt();
        // -1 stands for a null type. Any other value is an ordinal, so it decodes correctly only
        // while DocumentType's constants keep their order.
        mDocumentType = tmpMDocumentType == -1 ? null : DocumentType.values()[tmpMDocumentType];
        mInvoiceNumber = in.readString();
        mTotalAmountInvoiced = (Double) in.readValue(Double.class.getClassLoader());
        mCarrierCode = in.readString();
        mLumperTotal = (Double) in.readValue(Double.class.getClassLoader());
        mOdometerMileageNumber = (Double) in.readValue(Double.class.getClassLoader());
        bookSequenceNumber = in.readInt();
        // -1 marks a null stop sequence, so a real stop sequence of -1 comes back as null after a
        // round trip.
        Integer temp= in.readInt();
        stopSeqNumber= temp!=-1?temp:null;
        mFileExtension = in.readString();
    }

    public int getLoadNumber() {
        return mLoadNumber;
    }

    public Integer getDocumentId() {
        return mDocumentId;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
    }

    /**
     * Parses the path as a Uri and returns its last segment, so "/docs/123/scan.jpg" gives
     * "scan.jpg". A null or empty path returns null.
     */
    public String getFileName() {
        if(StringUtils.isNullOrEmpty(mFilePath)) { return null; }
        Uri filePathUri = Uri.parse(mFilePath);
        return  filePathUri.getLastPathSegment();
    }
    public boolean isNewFile() { return mNewFile; }

    public void setNewFile(boolean newFile) {
        this.mNewFile = newFile;
    }

    public DocumentType getDocumentType() {
        return mDocumentType;
    }

    public void setDocumentType(DocumentType documentType) {
        this.mDocumentType = documentType;
    }

    public String getCarrierCode() {
        return mCarrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.mCarrierCode = carrierCode;
    }

    public String getInvoiceNumber() {
        return mInvoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.mInvoiceNumber = invoiceNumber;
    }

    public Double getTotalAmountInvoiced() {
        return mTotalAmountInvoiced;
    }

    /**
     * Sets the value read by getTotalAmountInvoiced. In the same way, setLumperAmount sets the
     * value read by getLumperTotal.
     */
    public void setInvoiceAmount(Double invoiceAmount) {
        this.mTotalAmountInvoiced = invoiceAmount;
    }

    public Double getLumperTotal() {
        return mLumperTotal;
    }

    public void setLumperAmount(Double lumperAmount) {
        this.mLumperTotal = lumperAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLoadNumber);
        dest.writeValue(mDocumentId);
        dest.writeString(mFilePath);
        dest.writeByte((byte) (mNewFile ? 1 : 0));
        // Writes the enum's ordinal, or -1 when the type is null, for the Parcel constructor to
        // decode.
        dest.writeInt(mDocumentType == null ? -1 : mDocumentType.ordinal());
        dest.writeString(mInvoiceNumber);
        dest.writeValue(mTotalAmountInvoiced);
        dest.writeString(mCarrierCode);
        dest.writeValue(mLumperTotal);
        dest.writeValue(mOdometerMileageNumber);
        dest.writeInt(bookSequenceNumber);
        dest.writeInt(stopSeqNumber == null ? -1 : stopSeqNumber);
        dest.writeString(mFileExtension);
    }

    public static final Parcelable.Creator<DocumentDetailViewModel> CREATOR = new Parcelable.Creator<DocumentDetailViewModel>() {
        @Override
        public DocumentDetailViewModel createFromParcel(Parcel source) {
            return new DocumentDetailViewModel(source);
        }

        @Override
        public DocumentDetailViewModel[] newArray(int size) {
            return new DocumentDetailViewModel[size];
        }
    };



    public String getFileExtension() {
        return mFileExtension;
    }

    public String getCacheFileName() {
        // Joins the parts with no separator: load 1234, a type that prints as None and extension
        // pdf give "1234Nonepdf". A null type makes this throw NullPointerException, and a null
        // extension is appended as the text "null".
        return mLoadNumber + mDocumentType.toString() + mFileExtension;
    }

    public Double getOdometerMileage() {
        return mOdometerMileageNumber;
    }

    public void setOdometerMileage(Double mileage) {
        this.mOdometerMileageNumber = mileage;
    }

    public Integer getStopSeqNumber() { return stopSeqNumber; }

    public void setStopSeqNumber(Integer stopSeqNumber) { this.stopSeqNumber = stopSeqNumber; }
}
