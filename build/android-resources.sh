#!/usr/bin/env bash
# Android build step for Maven, where there is no Android SDK: Debian's aapt compiles the resources.
# 1. Unpacks the AAR libraries: their classes go onto the class path (test-only ones onto the test
#    class path), their res/ go to aapt, with the newer syntax that aapt1 (API 29) can't read rewritten.
# 2. Builds a tiny extra "android" package with the framework symbols newer than API 29 that the
#    libraries use (android:lStar, android:color/system_*), ids taken from android-all's android.R.
# 3. Links everything into target/android/resources.ap_, writes each library's R class from its own
#    R.txt with aapt's ids, and fails when an app resource's id differs from the committed R.java.
# 4. Points Robolectric at the manifest and the .ap_ (com/android/tools/test_config.properties).
set -euo pipefail
T=target/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
ANDROID_ALL=$(cat $T/android-all.txt)

# Nothing to do when no input is newer than the last result.
if [ -f $T/resources.ap_ ] && cmp -s $T/aar-test.txt $T/aar-test.done &&
    [ -f target/test-classes/com/android/tools/test_config.properties ] &&
    [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/java/com/sydarix/ShuvattaKaziOffice/R.java \
        build/android-resources.sh -newer $T/resources.ap_ 2>/dev/null)" ]; then
    exit 0
fi
# aapt1 prints warnings by the thousand: show its output only when it fails.
quiet() { "$@" > $T/aapt.log 2>&1 || { cat $T/aapt.log; return 1; }; }
rm -rf $T/aar $T/extra $T/gen target/generated-sources/r
mkdir -p $T/aar $T/gen target/classes target/test-classes/com/android/tools target/generated-sources/r

main_aars=$(tr ':' ' ' < $T/aar-main.txt)
res_dirs=()
for aar in $(tr ':' ' ' < $T/aar-test.txt); do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -q -o "$aar" -d "$dir"
    classes=target/test-classes
    case " $main_aars " in *" $aar "*) classes=target/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    [ -d "$dir/res" ] || continue
    res_dirs+=(-S "$dir/res")
    # aapt1 knows neither <macro> (expanded here) nor <id name=""/>, nor a format redeclared on an
    # android: attr, nor a percentage <dimen>; forward @id/ references in layouts become @+id/.
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr format="[^"]*" name="(android:[^"]*)"\s*/>}{<attr name="$1"/>}g;
        s{<dimen name="([^"]*)">([0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;'
    if grep -q '<macro ' "$dir/res/values/values.xml" 2>/dev/null; then
        perl -ne 'print "$1\t$2\n" if m{<macro name="([^"]*)">([^<]*)</macro>}' "$dir/res/values/values.xml" > $T/macros.txt
        perl -0pi -e 's{\s*<macro name="[^"]*">[^<]*</macro>}{}g' "$dir/res/values/values.xml"
        find "$dir/res" -name '*.xml' -print0 | xargs -0 perl -pi -e '
            BEGIN { open(M, "'$T'/macros.txt"); while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
            s{\@macro/([A-Za-z0-9_]+)}{$m{$1}}g;'
    fi
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
done

# The extra framework package: symbols of API 30+ with their real ids.
mkdir -p $T/extra/res/values
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    echo '    <attr name="lStar" format="float"/>'
    printf '    <public type="attr" name="lStar" id="0x%08x"/>\n' \
        "$(javap -constants -cp "$ANDROID_ALL" 'android.R$attr' | perl -ne 'print $1 if /int lStar = (\d+);/')"
    javap -constants -cp "$ANDROID_ALL" 'android.R$color' | perl -ne '
        printf "    <color name=\"%s\">#ff000000</color>\n    <public type=\"color\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $1, $2
            if /int (system_\w+) = (\d+);/ && $1 ne "system_notification_accent_color"'
    echo '</resources>'
} > $T/extra/res/values/public.xml
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/extra/AndroidManifest.xml
quiet aapt package -f -x -M $T/extra/AndroidManifest.xml -S $T/extra/res -I $FRAMEWORK -F $T/extra/extra.apk

# Link: the app's res/ first, so it overrides the libraries.
quiet aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I $FRAMEWORK -I $T/extra/extra.apk -S src/main/res "${res_dirs[@]}" \
    --min-sdk-version 24 --target-sdk-version 34 -m -J $T/gen --output-text-symbols $T -F $T/resources.ap_ \

# Each library's R, from its own symbol names and the ids aapt gave.
for rtxt in $T/aar/*/R.txt; do
    dir=$(dirname "$rtxt")
    [ -s "$rtxt" ] && [ -f "$dir/AndroidManifest.xml" ] || continue
    pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
    out=target/generated-sources/r/${pkg//.//}
    mkdir -p "$out"
    perl -e '
        my ($pkg, $all, $own) = @ARGV;
        open(A, $all); while (<A>) { my ($t, $type, $name, $v) = /^(\S+) (\S+) (\S+) (.*)$/; $id{"$type $name"} = [$t, $v] }
        open(O, $own); while (<O>) { my ($t, $type, $name) = split; push @{$by{$type}}, $name if $id{"$type $name"} }
        print "package $pkg;\n\npublic final class R {\n";
        for my $type (sort keys %by) {
            print "    public static final class $type {\n";
            for my $name (@{$by{$type}}) {
                my ($t, $v) = @{$id{"$type $name"}};
                $v =~ s/^\{(.*)\}$/{$1}/;
                print "        public static $t $name = ", ($t eq "int[]" ? "new int[] $v" : $v), ";\n";
            }
            print "    }\n";
        }
        print "}\n";' "$pkg" $T/R.txt "$rtxt" > "$out/R.java"
done

# The committed R.java is the app's R: every id it names that aapt compiled must be the same.
perl -e '
    open(A, $ARGV[0]); while (<A>) { my ($t, $type, $name, $v) = split; $id{"$type $name"} = hex($v) if $t eq "int" }
    open(R, $ARGV[1]); my ($type, $bad) = ("", 0);
    while (<R>) {
        $type = $1 if /static final class (\w+) \{/;
        if (/public static int (\w+) = (\d+);/ && exists $id{"$type $1"} && $id{"$type $1"} != $2) {
            printf STDERR "R.java: %s.%s is %d, aapt gave %d\n", $type, $1, $2, $id{"$type $1"}; $bad = 1;
        }
    }
    exit $bad;' $T/R.txt src/main/java/com/sydarix/ShuvattaKaziOffice/R.java

cp $T/aar-test.txt $T/aar-test.done
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.sydarix.ShuvattaKaziOffice
EOF
