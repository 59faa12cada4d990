/*
 * Models a scan result as a list of DataBean entries, each holding a list of ResultsBean items
 * with a suggestion and a label. Both lists go through writeList and readArrayList, so each
 * element is stored with its class name and found again through the class loader passed to
 * readArrayList. The nested DetailsBean, ContextsBean and PositionsBean classes carry no fields:
 * their parcel constructors read nothing and their writeToParcel methods write nothing.
 */
package com.dravator.basic.dao.model.response.alireview;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.alireview.ALiScanResult;
import java.util.ArrayList;

/**
 * ALiScanResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ALiScanResult extends BaseResponse {

    public static final Creator<ALiScanResult> CREATOR = new Creator<ALiScanResult>() {
        @Override
        public ALiScanResult createFromParcel(Parcel in) {
            return new ALiScanResult(in);
        }

        @Override
        public ALiScanResult[] newArray(int size) {
            return new ALiScanResult[size];
        }
    };

    /**
     * Assigned from a raw ArrayList when parceled, which the class-level unchecked suppression
     * covers; element types are not checked on read.
     */
    private ArrayList<ALiScanResult.DataBean> data;

    public ALiScanResult() {
    }

    /**
     * The base part is read before data because writeToParcel writes it first; a list written as
     * null is read back as null.
     */
    protected ALiScanResult(Parcel in) {
        super(in);
        data = in.readArrayList(ALiScanResult.class.getClassLoader());
    }

    public ArrayList<ALiScanResult.DataBean> getData() {
        return data;
    }

    /**
     * Stores the list reference as given; it is not copied, so later changes by the caller show
     * through.
     */
    public void setData(ArrayList<ALiScanResult.DataBean> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores the size, then each DataBean with its class name and contents.
        dest.writeList(data);
    }

    /**
     * DataBean item of ALiScanResult
     */
    public static class DataBean implements Parcelable {

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Parceled with writeList, so each ResultsBean is written with its class name and rebuilt
         * through that name and the DataBean class loader.
         */
        private ArrayList<ALiScanResult.DataBean.ResultsBean> results;

        public DataBean() {
        }

        /**
         * Reads only results, the one field writeToParcel writes.
         */
        protected DataBean(Parcel in) {
            results = in.readArrayList(DataBean.class.getClassLoader());
        }

        public ArrayList<ALiScanResult.DataBean.ResultsBean> getResults() {
            return results;
        }

        public void setResults(ArrayList<ALiScanResult.DataBean.ResultsBean> results) {
            this.results = results;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(results);
        }

        /**
         * Zero marks that nothing here writes file descriptors into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * ResultsBean item of DataBean
         */
        public static class ResultsBean implements Parcelable {

            /**
             * Android reads this static CREATOR by name; readArrayList reaches it through the
             * class name that writeList stored.
             */
            public static final Creator<ResultsBean> CREATOR = new Creator<ResultsBean>() {
                @Override
                public ResultsBean createFromParcel(Parcel in) {
                    return new ResultsBean(in);
                }

                @Override
                public ResultsBean[] newArray(int size) {
                    return new ResultsBean[size];
                }
            };


            public ResultsBean() {
            }

            /**
             * Only these two strings are parceled, suggestion before label, in the same order the
             * parcel constructor reads them.
             */
            private String suggestion;
            private String label;

            protected ResultsBean(Parcel in) {
                suggestion = in.readString();
                label = in.readString();
            }

            /**
             * Getters only: the values come from the parcel constructor or from direct field
             * access such as reflection.
             */
            public String getSuggestion() {
                return suggestion;
            }

            public String getLabel() {
                return label;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(suggestion);
                dest.writeString(label);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * DetailsBean item of ResultsBean
             */
            public static class DetailsBean implements Parcelable {

                public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
                    @Override
                    public DetailsBean createFromParcel(Parcel in) {
                        return new DetailsBean(in);
                    }

                    @Override
                    public DetailsBean[] newArray(int size) {
                        return new DetailsBean[size];
                    }
                };


                public DetailsBean() {
                }

                /**
                 * Reads nothing because writeToParcel writes nothing; any field added must be
                 * written and read at the same position on both sides.
                 */
                protected DetailsBean(Parcel in) {
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * ContextsBean item of DetailsBean
                 */
                public static class ContextsBean implements Parcelable {

                    public static final Creator<ContextsBean> CREATOR = new Creator<ContextsBean>() {
                        @Override
                        public ContextsBean createFromParcel(Parcel in) {
                            return new ContextsBean(in);
                        }

                        @Override
                        public ContextsBean[] newArray(int size) {
                            return new ContextsBean[size];
                        }
                    };


                    public ContextsBean() {
                    }

                    /**
                     * Same empty round trip as DetailsBean: nothing is written or read for an
                     * instance.
                     */
                    protected ContextsBean(Parcel in) {
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * PositionsBean item of ContextsBean
                     */
                    public static class PositionsBean implements Parcelable {

                        public static final Creator<PositionsBean> CREATOR = new Creator<PositionsBean>() {
                            @Override
                            public PositionsBean createFromParcel(Parcel in) {
                                return new PositionsBean(in);
                            }

                            @Override
                            public PositionsBean[] newArray(int size) {
                                return new PositionsBean[size];
                            }
                        };


                        public PositionsBean() {
                        }

                        /**
                         * Also empty on both sides, so createFromParcel consumes no parcel data
                         * and returns an instance without fields.
                         */
                        protected PositionsBean(Parcel in) {
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }
                    }

                }

            }

        }

    }

}
