#!/usr/bin/perl
# Rewrites a copy of an AAR's res/ folder (written for aapt2) so that Debian's aapt 10 accepts it:
#  - <id name="x"/> in values becomes <item type="id" name="x"/>;
#  - aapt2 <macro>s are inlined where @macro/... is used, then removed;
#  - in declare-styleables, format= is dropped on android: attrs and a repeated <attr> ref is dropped;
#  - ="@id/ becomes ="@+id/ outside values (aapt 10 rejects forward references);
#  - a fraction <dimen> becomes <item type="dimen">;
#  - <attr name="android:lStar"/> (API 31) is removed.
# Usage: sanitize-res.pl <res dir>
use strict;
use warnings;
use File::Find;

my $dir = shift or die "usage: $0 <res dir>\n";
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $dir);

sub slurp { local (@ARGV, $/) = @_; <> }
sub spew { my ($f, $s) = @_; open my $o, '>', $f or die "$f: $!"; print $o $s; close $o }

# collect the macros first
for my $f (@files) {
    next unless $f =~ m{/values[^/]*/};
    my $s = slurp($f);
    while ($s =~ m{<macro name="([^"]+)">(.*?)</macro>}gs) { $macro{$1} = $2 }
}

for my $f (@files) {
    my $s = slurp($f);
    my $o = $s;
    $s =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge for 1 .. 3;
    if ($f =~ m{/values[^/]*/}) {
        $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        $s =~ s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        $s =~ s{\s*<macro name="[^"]+">.*?</macro>}{}gs;
        $s =~ s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" name="$1">$2</item>}g;
        $s =~ s{\s*<attr name="android:lStar"\s*/>}{}g;
        $s =~ s{(<declare-styleable\b.*?</declare-styleable>)}{styleable($1)}gse;
    } else {
        $s =~ s{="\@id/}{="\@+id/}g;
    }
    spew($f, $s) if $s ne $o;
}

sub styleable {
    my $b = shift;
    my %seen;
    $b =~ s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
    $b =~ s{<attr format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
    $b =~ s{(\s*<attr name="([^"]+)"\s*/>)}{$seen{$2}++ ? '' : $1}ge;
    return $b;
}
