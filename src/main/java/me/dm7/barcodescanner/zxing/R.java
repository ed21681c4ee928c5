package me.dm7.barcodescanner.zxing;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int borderAlpha = 2130968688;
        public static final int borderColor = 2130968689;
        public static final int borderLength = 2130968690;
        public static final int borderWidth = 2130968693;
        public static final int cornerRadius = 2130968902;
        public static final int finderOffset = 2130969025;
        public static final int laserColor = 2130969171;
        public static final int laserEnabled = 2130969172;
        public static final int maskColor = 2130969288;
        public static final int roundedCorner = 2130969500;
        public static final int shouldScaleToFill = 2130969531;
        public static final int squaredFinder = 2130969568;

        private attr() {
        }
    }

    public static final class color {
        public static final int viewfinder_border = 2131100689;
        public static final int viewfinder_laser = 2131100690;
        public static final int viewfinder_mask = 2131100691;

        private color() {
        }
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131427383;
        public static final int viewfinder_border_width = 2131427384;

        private integer() {
        }
    }

    public static final class styleable {
        public static final int[] BarcodeScannerView = new int[]{R.attr.borderAlpha, R.attr.borderColor, R.attr.borderLength, R.attr.borderWidth, R.attr.cornerRadius, R.attr.finderOffset, R.attr.laserColor, R.attr.laserEnabled, R.attr.maskColor, R.attr.roundedCorner, R.attr.shouldScaleToFill, R.attr.squaredFinder};
        public static final int BarcodeScannerView_borderAlpha = 0;
        public static final int BarcodeScannerView_borderColor = 1;
        public static final int BarcodeScannerView_borderLength = 2;
        public static final int BarcodeScannerView_borderWidth = 3;
        public static final int BarcodeScannerView_cornerRadius = 4;
        public static final int BarcodeScannerView_finderOffset = 5;
        public static final int BarcodeScannerView_laserColor = 6;
        public static final int BarcodeScannerView_laserEnabled = 7;
        public static final int BarcodeScannerView_maskColor = 8;
        public static final int BarcodeScannerView_roundedCorner = 9;
        public static final int BarcodeScannerView_shouldScaleToFill = 10;
        public static final int BarcodeScannerView_squaredFinder = 11;

        private styleable() {
        }
    }
}
