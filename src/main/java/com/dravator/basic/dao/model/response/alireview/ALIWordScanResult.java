/*
 * Models a text scan result as a tree: a list of DataBean entries, each with the scanned content
 * and a ResultsBean list, whose items hold a suggestion and nested DetailsBean, ContextsBean and
 * PositionsBean lists that end in start and end integer pairs. Every level is Parcelable, and each
 * parcel constructor reads its fields in the same order its writeToParcel writes them. The top two
 * lists go through writeList and readArrayList, which tag each element with its class name, while
 * the deeper lists go through writeTypedList and createTypedArrayList, which leave the type out
 * and rely on the element's CREATOR instead.
 */
package com.dravator.basic.dao.model.response.alireview;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.alireview.ALIWordScanResult;
import java.util.ArrayList;

/**
 * ALIWordScanResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ALIWordScanResult extends BaseResponse {

    public static final Creator<ALIWordScanResult> CREATOR = new Creator<ALIWordScanResult>() {
        @Override
        public ALIWordScanResult createFromParcel(Parcel in) {
            return new ALIWordScanResult(in);
        }

        @Override
        public ALIWordScanResult[] newArray(int size) {
            return new ALIWordScanResult[size];
        }
    };

    /**
     * readArrayList returns a raw ArrayList, which is why the class suppresses unchecked warnings;
     * the element type is not checked when the list is read back.
     */
    private ArrayList<ALIWordScanResult.DataBean> data;

    public ALIWordScanResult() {
    }

    /**
     * The base response part comes first, matching writeToParcel. The class loader lets the parcel
     * find DataBean by the class name stored with each element, and a list written as null comes
     * back as null.
     */
    protected ALIWordScanResult(Parcel in) {
        super(in);
        data = in.readArrayList(ALIWordScanResult.class.getClassLoader());
    }

    public ArrayList<ALIWordScanResult.DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<ALIWordScanResult.DataBean> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList records the size and then each DataBean with its class name, so the reader
        // needs no CREATOR argument.
        dest.writeList(data);
    }

    /**
     * DataBean item of ALIWordScanResult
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
         * Unlike the deeper levels, this list is parceled with writeList, so each ResultsBean
         * carries its class name in the parcel.
         */
        private ArrayList<ALIWordScanResult.DataBean.ResultsBean> results;
        private String content;

        public DataBean() {
        }

        /**
         * results is read before content because writeToParcel writes them in that order; the
         * DataBean class loader resolves the ResultsBean elements.
         */
        protected DataBean(Parcel in) {
            results = in.readArrayList(DataBean.class.getClassLoader());
            content = in.readString();
        }

        public ArrayList<ALIWordScanResult.DataBean.ResultsBean> getResults() {
            return results;
        }

        public void setResults(ArrayList<ALIWordScanResult.DataBean.ResultsBean> results) {
            this.results = results;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(results);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * ResultsBean item of DataBean
         */
        public static class ResultsBean implements Parcelable {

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

            private String suggestion;
            /**
             * The details list is typed: writeTypedList stores only the size and each item's
             * fields, so reading must use DetailsBean.CREATOR, and the element type cannot change
             * without changing both sides.
             */
            private java.util.List<DetailsBean> details;

            /**
             * Mirrors writeToParcel: suggestion, then details; a null details list is written as
             * size -1 and comes back as null.
             */
            protected ResultsBean(Parcel in) {
                suggestion = in.readString();
                details = in.createTypedArrayList(DetailsBean.CREATOR);
            }

            /**
             * ResultsBean and the classes below it have getters only, so their values come from
             * the parcel constructor or from direct field access such as reflection.
             */
            public String getSuggestion() {
                return suggestion;
            }

            public java.util.List<DetailsBean> getDetails() {
                return details;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(suggestion);
                dest.writeTypedList(details);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * DetailsBean item of ResultsBean
             */
            public static class DetailsBean implements Parcelable {

                /**
                 * The enclosing ResultsBean passes this creator to createTypedArrayList, which
                 * calls createFromParcel once per list element.
                 */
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
                 * Each DetailsBean carries only its contexts list, parceled as a typed list like
                 * details above.
                 */
                private java.util.List<ContextsBean> contexts;

                protected DetailsBean(Parcel in) {
                    contexts = in.createTypedArrayList(ContextsBean.CREATOR);
                }

                public java.util.List<ContextsBean> getContexts() {
                    return contexts;
                }


                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeTypedList(contexts);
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
                     * Positions are parceled as a typed list and rebuilt through
                     * PositionsBean.CREATOR.
                     */
                    private java.util.List<PositionsBean> positions;

                    protected ContextsBean(Parcel in) {
                        positions = in.createTypedArrayList(PositionsBean.CREATOR);
                    }

                    public java.util.List<PositionsBean> getPositions() {
                        return positions;
                    }


                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeTypedList(positions);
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
                         * Both ends are plain ints; nothing here requires startPos to be at most
                         * endPos or ties them to the length of content.
                         */
                        private int startPos;
                        private int endPos;

                        protected PositionsBean(Parcel in) {
                            startPos = in.readInt();
                            endPos = in.readInt();
                        }

                        public int getStartPos() {
                            return startPos;
                        }

                        public int getEndPos() {
                            return endPos;
                        }


                        /**
                         * Writes startPos then endPos as two ints, so a pair such as 3 and 7 takes
                         * eight bytes and the parcel constructor reads back 3, then 7.
                         */
                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeInt(startPos);
                            dest.writeInt(endPos);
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
